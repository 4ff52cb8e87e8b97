package spans;

/**
 * A span that states its Priority.
 */
public interface PrioritySpan {
    Priority priority();
}
