/*
 * Holds one Z.a_2 wrapper per content lambda, each built from a fixed int key, a shared lambda
 * instance and false. All of them are created once when the class is loaded.
 */
package app.terminal.ui;

/**
 * The class is abstract and only carries static fields, so it cannot be instantiated directly.
 */
public abstract class ComposableLambdas {
    public static final Z.a_2 Companion1 = new Z.a_2(1898389700, ComposableContent.content0, false);

    public static final Z.a_2 Companion2 = new Z.a_2(1501418465, ComposableContent.content2, false);

    public static final Z.a_2 Companion3 = new Z.a_2(1694902231, ComposableContent.content3, false);

    public static final Z.a_2 Companion4 = new Z.a_2(-430193766, ComposableContent.content4, false);

    public static final Z.a_2 Companion5 = new Z.a_2(-973832010, ComposableContent.content5, false);

    public static final Z.a_2 Companion6 = new Z.a_2(-1370803245, ComposableContent.content6, false);

    public static final Z.a_2 Companion7 = new Z.a_2(-2111740723, ComposableContent.content7, false);

    public static final Z.a_2 Companion8 = new Z.a_2(198458154, ComposableContent.content8, false);

    public static final Z.a_2 Companion9 = new Z.a_2(-1234910090, ComposableContent.content9, false);

    /**
     * The Companion numbers do not follow the content indices. Companion2 wraps content2, but
     * Companion10 wraps content1, and Companion11 and Companion12 wrap the two ButtonLabelContent
     * instances.
     */
    public static final Z.a_2 Companion10 = new Z.a_2(378252473, ComposableContent.content1, false);

    public static final Z.a_2 Companion11 = new Z.a_2(1124368609, ButtonLabelContent.primaryLabel, false);

    public static final Z.a_2 Companion12 = new Z.a_2(1263859352, ButtonLabelContent.secondaryLabel, false);
}
