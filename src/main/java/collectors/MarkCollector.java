package collectors;

/**
 * Where one tokenizer pass puts what it finds; a SpanFrame carries it to the rule visitors.
 */
public interface MarkCollector {
}
