/*
 * Eight static Z.a_2 values are created once, when the class loads. Each pairs a distinct int
 * constant with one ButtonContent or OptionContent singleton and false. The two button fields wrap
 * the three-argument content and the six option fields the two-argument content.
 */
package app.wizard;

public abstract class ComposableLambdas {
   public static final Z.a_2 buttonOneLambda = new Z.a_2(1358422064, ButtonContent.FIRST, false);
   public static final Z.a_2 buttonTwoLambda = new Z.a_2(-691986834, ButtonContent.SECOND, false);
   public static final Z.a_2 optionOneLambda = new Z.a_2(159947420, OptionContent.FIRST, false);
   public static final Z.a_2 optionTwoLambda = new Z.a_2(1214376123, OptionContent.SECOND, false);
   public static final Z.a_2 optionThreeLambda = new Z.a_2(-1115713116, OptionContent.THIRD, false);
   public static final Z.a_2 optionFourLambda = new Z.a_2(595565251, OptionContent.FOURTH, false);
   public static final Z.a_2 optionFiveLambda = new Z.a_2(-1988123678, OptionContent.FIFTH, false);
   public static final Z.a_2 optionSixLambda = new Z.a_2(-276845311, OptionContent.SIXTH, false);
}
