// Stand-in for androidx.fragment.app.SpecialEffectsController.Operation (an AAR, not served) under the name the
// decompiled code uses.
package fragments;

public class Operation {
}
