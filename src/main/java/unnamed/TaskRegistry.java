/*
 * Static queries and bulk updates over the global TaskHandle.ALL collection. Filters select tasks
 * by state, visitors run over every task, and the setter methods give each task its own clone of
 * the value or argument array instead of one shared object. Lookups by tag ignore null or empty
 * tags.
 */
package unnamed;

import android.text.TextUtils;

public final class TaskRegistry {
    public static TaskFilter unfinishedFilter = new TaskFilter() {
        @Override
        public boolean matches(TaskHandle task) {
            return task.isUnfinished();
        }
    };

    public static TaskFilter runningFilter = new TaskFilter() {
        @Override
        public boolean matches(TaskHandle task) {
            // A handle with no underlying task never counts as running.
            return task.getTask() != null && task.getTask().isRunning();
        }
    };

    public static TaskFilter notPausedFilter = new TaskFilter() {
        @Override
        public boolean matches(TaskHandle task) {
            // A handle with no underlying task counts as not paused.
            return !(task.getTask() != null && task.getTask().isPaused());
        }
    };

    /**
     * Null or empty tags return null without scanning; otherwise the first task whose tag equals
     * the given tag is returned.
     */
    public static TaskHandle findTaskByTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        for (TaskHandle task : TaskHandle.ALL) {
            if (tag.equals(task.tag)) {
                return task;
            }
        }
        return null;
    }

    /**
     * The default app keeps the plain name; any other app, compared by identity, gets "_" plus its
     * id, so "cache" for app id 7 becomes "cache_7".
     */
    public static String appendAppIdSuffix(AppInfo appInfo, String name) {
        if (AppRegistry.getDefaultApp() != appInfo) {
            name = name + "_" + appInfo.getAppId();
        }
        return name;
    }

    public interface TaskVisitor {
        void visit(TaskHandle task);
    }

    public interface TaskValueSupplier {
        TaskValue get();
    }

    public interface TaskFilter {
        boolean matches(TaskHandle task);
    }

    public static void forEachTask(TaskVisitor taskVisitor) {
        for (TaskHandle task : TaskHandle.ALL) {
            taskVisitor.visit(task);
        }
    }

    /**
     * The supplier is called at most once per call, and only when some task matches; if none match
     * it is never called. Each match gets its own clone of the supplied value.
     */
    public static void setSuppliedValueForMatching(final TaskValueSupplier supplier, final TaskFilter taskFilter) {
        forEachTask(new TaskVisitor() {
            private TaskValue value = null;

            public void visit(TaskHandle task) {
                if (taskFilter.matches(task)) {
                    if (this.value == null) {
                        this.value = supplier.get();
                    }
                    task.applyValue(this.value.clone());
                }
            }
        });
    }

    /**
     * Each matching task receives a separate clone; newValue must be non-null whenever any task
     * matches.
     */
    public static void setValueForMatching(TaskValue newValue, TaskFilter taskFilter) {
        for (TaskHandle task : TaskHandle.ALL) {
            if (taskFilter.matches(task)) {
                task.applyValue(newValue.clone());
            }
        }
    }

    /**
     * Each task gets its own shallow copy of the array, so replacing an element in one task's
     * array does not affect another's.
     */
    public static void setArgsForAll(final String[] args) {
        forEachTask(new TaskVisitor() {
            public void visit(TaskHandle task) {
                task.setArgs(args.clone());
            }
        });
    }

    public static boolean anyMatches(final TaskFilter taskFilter) {
        for (TaskHandle task : TaskHandle.ALL) {
            if (taskFilter.matches(task)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans every task without stopping early, but the result equals findTaskByTag(tag) != null.
     */
    public static boolean containsTag(String tag) {
        boolean found = false;
        if (!TextUtils.isEmpty(tag)) {
            for (TaskHandle task : TaskHandle.ALL) {
                if (tag.equals(task.tag)) {
                    found = true;
                }
            }
        }
        return found;
    }
}
