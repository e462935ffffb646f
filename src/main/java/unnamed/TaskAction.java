/*
 * Base for actions run against a TaskContext, each tagged with a fixed priority and group.
 */
package unnamed;

public abstract class TaskAction {
    public final int group;
    public final int priority;

    public abstract void execute(TaskContext context);

    public TaskAction(int priority, int group) {
        this.priority = priority;
        this.group = group;
    }
}
