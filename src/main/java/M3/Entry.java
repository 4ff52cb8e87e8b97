package M3;

/**
 * An entry of a titled list (PageListLambda kind 1): the row shows its title.
 */
public final class Entry {
    public final String title;

    public Entry(String title) {
        this.title = title;
    }
}
