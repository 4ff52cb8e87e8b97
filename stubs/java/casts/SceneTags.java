// Stand-in for androidx.transition.Scene's exit of the scene kept in a scene root's tag (Scene.getCurrentScene(root)
// ?.exit(), androidx.transition is an AAR not served) under the name the decompiled code uses: the program makes no
// Scene, so the tag holds at most an exit action, which is run.
package casts;

public final class SceneTags {
    private SceneTags() {
    }

    public static void checkTag(Object tag) {
        if (tag instanceof Runnable exitAction) {
            exitAction.run();
        }
    }
}
