package com.t20000.lvji.util;

import com.t20000.lvji.AppContext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a task off the main thread: runBefore on the caller's thread, running on a worker, then
 * runAfter with its result on the main thread.
 */
public class AsyncExecutor {

    private static final AsyncExecutor instance = new AsyncExecutor();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static AsyncExecutor getInstance() {
        return instance;
    }

    public <T> void execute(final AsyncCallback<T> callback) {
        callback.runBefore();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final T result = callback.running();
                AppContext.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.runAfter(result);
                    }
                });
            }
        });
    }

    public abstract static class AsyncCallback<T> {

        protected void runBefore() {
        }

        protected abstract T running();

        protected void runAfter(T result) {
        }
    }
}
