/*
 * Callback that writes its argument, or a fixed value, into a single state holder, with kind
 * choosing what is written. Most kinds store the argument as given: strings, Booleans, a License
 * or an N0.u_2. Kinds 5, 6 and the default ignore their Boolean and store FALSE, and kind 8 stores
 * TRUE. Kind 2 passes the node list held in the state to AppHelpers.drawItemsRecursively together
 * with new updaters of kinds 3 and 4. Those updaters replace the list with one in which each node
 * has gone through NodeExpansionTransform, mode 1 for kind 3 and mode 0 for kind 4.
 */
package app.ui2;

import app.support.AppHelpers;
import java.util.ArrayList;
import java.util.List;

public final class StateUpdater implements f7.c_2 {
    public final int kind;
    public final R.X_2 state;

    public StateUpdater(R.X_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object l(Object arg) {
        switch (kind) {
            case 0: {
                // The state accepts whatever is set, so the stored type depends only on the
                // argument. A null string fails the check below before anything is written.
                String value = (String) arg;
                R.X_2 stringValue = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringValue, "$value$delegate");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                stringValue.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                License license = (License) arg;
                R.X_2 openLicense = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(openLicense, "$openLicense$delegate");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(license, "it");
                openLicense.setValue(license);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                C.i lazyListScope = (C.i) arg;
                R.X_2 nodes = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodes, "$nodes$delegate");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The list is read once per call. Kinds 3 and 4 replace it with a new list rather
                // than changing it, so the next run of kind 2 reads the new one.
                List currentNodes = (List) nodes.getValue();
                // Both updaters write to the same nodes state that this call read. Each call of
                // kind 2 creates them anew.
                StateUpdater updater3 = new StateUpdater(nodes, 3);
                StateUpdater updater4 = new StateUpdater(nodes, 4);
                AppHelpers.drawItemsRecursively(lazyListScope, currentNodes, 0, updater3, updater4);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                TreeNode currentNode = (TreeNode) arg;
                R.X_2 nodes = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodes, "$nodes$delegate");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentNode, "node");
                List offsets = (List) nodes.getValue();
                Iterable inputCollection = offsets;
                // collectionSizeOrDefault returns the size of a Collection and 10 for any other
                // Iterable, so for a List the ArrayList is presized to the node count.
                ArrayList resultCollection = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(inputCollection, 10));
                for (TreeNode item : (Iterable<TreeNode>) inputCollection) {
                    // A new NodeExpansionTransform is created for every item, each holding the
                    // same currentNode and mode 1. Each item adds exactly one result, so the list
                    // keeps its length and order.
                    NodeExpansionTransform n1 = new NodeExpansionTransform(currentNode, 1);
                    TreeNode newElement = item.transform(n1);
                    resultCollection.add(newElement);
                }
                // A new list object is set instead of the old one being changed, and an empty list
                // gives an empty result.
                nodes.setValue(resultCollection);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                TreeNode currentNode = (TreeNode) arg;
                R.X_2 nodes = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodes, "$nodes$delegate");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentNode, "node");
                List offsets = (List) nodes.getValue();
                Iterable inputCollection = offsets;
                ArrayList resultCollection = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(inputCollection, 10));
                for (TreeNode item : (Iterable<TreeNode>) inputCollection) {
                    // Same as kind 3 except that the transform gets mode 0.
                    NodeExpansionTransform n1 = new NodeExpansionTransform(currentNode, 0);
                    TreeNode newElement = item.transform(n1);
                    resultCollection.add(newElement);
                }
                nodes.setValue(resultCollection);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                ((Boolean) arg).booleanValue();
                R.X_2 isVisible = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isVisible, "$showNewBookmarkDialog$delegate");
                isVisible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                ((Boolean) arg).booleanValue();
                R.X_2 isVisible = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isVisible, "$showFileDialog$delegate");
                isVisible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                String name = (String) arg;
                R.X_2 value = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "$name$delegate");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "it");
                value.setValue(name);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                I.X_2 keyboardAction = (I.X_2) arg;
                R.X_2 isCreating = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isCreating, "$create$delegate");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyboardAction, "$this$KeyboardActions");
                // The KeyboardActions receiver is only checked for null, and TRUE is stored no
                // matter what it holds.
                isCreating.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                String file = (String) arg;
                R.X_2 value = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "$path$delegate");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "it");
                value.setValue(file);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                N0.u_2 value = (N0.u_2) arg;
                R.X_2 stateValue = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateValue, "$name$delegate");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                stateValue.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                // Kinds 11, 15 and 18 do the same work, as do kinds 12, 16 and 19. Each trio
                // differs only in its kind number.
                Boolean value = (Boolean) arg;
                R.X_2 caseSensitive = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caseSensitive, "$caseSensitive$delegate");
                // No null check is made on the Boolean, so a null argument is stored as null.
                caseSensitive.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                Boolean value = (Boolean) arg;
                R.X_2 stateValue = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateValue, "$regex$delegate");
                stateValue.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                String url = (String) arg;
                R.X_2 value = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "$url$delegate");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "it");
                value.setValue(url);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                String input = (String) arg;
                R.X_2 value = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "$input$delegate");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "it");
                value.setValue(input);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                Boolean value = (Boolean) arg;
                R.X_2 caseSensitive = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caseSensitive, "$caseSensitive$delegate");
                caseSensitive.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                Boolean value = (Boolean) arg;
                R.X_2 stateValue = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateValue, "$regex$delegate");
                stateValue.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                String replacement = (String) arg;
                R.X_2 value = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "$replacement$delegate");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(replacement, "it");
                value.setValue(replacement);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                Boolean value = (Boolean) arg;
                R.X_2 caseSensitive = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caseSensitive, "$caseSensitive$delegate");
                caseSensitive.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                Boolean value = (Boolean) arg;
                R.X_2 stateValue = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateValue, "$regex$delegate");
                stateValue.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                String numberInput = (String) arg;
                R.X_2 value = this.state;
                // The raw input text is stored as it comes, without parsing, so text that is not a
                // number is stored too.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "$number$delegate");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(numberInput, "it");
                value.setValue(numberInput);
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                Boolean value = (Boolean) arg;
                // The discarded booleanValue() call throws on null before the state is written.
                // Unlike kind 11, a null never reaches this state.
                value.booleanValue();
                R.X_2 dontShowAgain = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dontShowAgain, "$dontShowAgain$delegate");
                dontShowAgain.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            // Every kind above 21 acts like kind 6, ignoring the Boolean and storing FALSE.
            default: {
                ((Boolean) arg).booleanValue();
                R.X_2 isVisible = this.state;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isVisible, "$showFileDialog$delegate");
                isVisible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
