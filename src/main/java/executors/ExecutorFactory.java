/*
 * Builds executor wrappers for four qualified executor kinds, with one shared factory instance per
 * kind. Each instance keeps only an index. create hands the holder to createExecutor, which looks
 * up the Executor registered under the matching annotation qualifier. It fails through the
 * validator if the lookup returns null, and otherwise wraps the result in an ExecutorWrapper.
 */
package executors;

import annotations.Background;
import annotations.Blocking;
import annotations.Lightweight;
import annotations.Ui;

import checks.ArgumentValidator;

import components.ComponentFactory;
import components.Qualified;

import coroutines.ExecutorWrapper;

import java.util.concurrent.Executor;

import registry.CrashReportHolder;

public final class ExecutorFactory implements ComponentFactory {
    public static final ExecutorFactory backgroundFactory = new ExecutorFactory(0);
    public static final ExecutorFactory lightweightFactory = new ExecutorFactory(1);
    public static final ExecutorFactory blockingFactory = new ExecutorFactory(2);
    public static final ExecutorFactory uiFactory = new ExecutorFactory(3);
    /**
     * Selects the qualifier: 0 is Background, 1 is Lightweight, 2 is Blocking, and any other
     * value, including 3, is Ui.
     */
    public final int index;

    public ExecutorFactory(int i) {
        this.index = i;
    }

    /**
     * Each call does a fresh lookup and returns a new wrapper; for example blockingFactory (index
     * 2) asks the holder for the Executor qualified by Blocking.
     */
    public final ExecutorWrapper createExecutor(CrashReportHolder c) {
        switch (this.index) {
            case 0:
                Object f = c.get(new Qualified(Background.class, Executor.class));
                ArgumentValidator.checkNotNullValue(f, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorWrapper((Executor) f);
            case 1:
                Object f2 = c.get(new Qualified(Lightweight.class, Executor.class));
                ArgumentValidator.checkNotNullValue(f2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorWrapper((Executor) f2);
            case 2:
                Object f3 = c.get(new Qualified(Blocking.class, Executor.class));
                ArgumentValidator.checkNotNullValue(f3, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorWrapper((Executor) f3);
            default:
                Object f4 = c.get(new Qualified(Ui.class, Executor.class));
                ArgumentValidator.checkNotNullValue(f4, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorWrapper((Executor) f4);
        }
    }

    @Override
    public final Object create(CrashReportHolder crashReportHolder) {
        // Every branch makes the same call; the index is only examined inside createExecutor.
        switch (this.index) {
            case 0:
                return createExecutor(crashReportHolder);
            case 1:
                return createExecutor(crashReportHolder);
            case 2:
                return createExecutor(crashReportHolder);
            default:
                return createExecutor(crashReportHolder);
        }
    }
}
