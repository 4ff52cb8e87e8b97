// Stand-in for com.google.android.gms.tasks.Task (Play services tasks, not served) under the name the decompiled
// code uses (a SuccessContinuation's result). A link of the Task chain: app.tasks.TaskResult <- tasks.TaskResult <-
// app.tasks.LayoutBounds (the review library's Task, which is Play services' Task too), so the completed task that
// B_2.Y (Tasks.forResult) makes is one.
package tasks;

public abstract class TaskResult extends app.tasks.TaskResult<Object> {
}
