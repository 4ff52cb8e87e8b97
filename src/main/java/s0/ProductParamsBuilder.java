package s0;

/**
 * Base of the effect kinds a token style can carry (syntax.theme.Bordered and its siblings): each
 * kind holds its own colour and is compared by value.
 */
public abstract class ProductParamsBuilder {
}
