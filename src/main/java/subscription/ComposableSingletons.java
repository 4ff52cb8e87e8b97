/*
 * Builds two shared Z.a_2 wrappers once, at class load, around the BoxConstraintsContent and
 * PaywallTextContent singletons, each with its own fixed integer key and false.
 */
package subscription;

public abstract class ComposableSingletons {
    public static final Z.a_2 constraintsLambda;
    public static final Z.a_2 textLambda;

    static {
        BoxConstraintsContent constraintsContent = BoxConstraintsContent.instance;
        constraintsLambda = new Z.a_2(-1444129198, constraintsContent, false);
        PaywallTextContent textContent = PaywallTextContent.instance;
        textLambda = new Z.a_2(-1550144759, textContent, false);
    }
}
