/*
 * Posts runnables to a Handler bound to the constructing thread's looper, wrapping each one in a
 * WeakRunnable so the queued message holds the task only weakly. Each post also links a TaskNode
 * into a lock-guarded doubly linked list headed by mainNode, and that node keeps the runnable
 * strongly reachable until it runs or is removed. removeCallbacks finds a runnable's node, unlinks
 * it and cancels its wrapper on the handler. A wrapper that runs unlinks its own node first.
 */
package com.melrilia.cn.view.handler;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MainThreadPoster {
    private Handler.Callback callback;
    private WeakCallbackHandler handler;

    public MainThreadPoster() {
        this.callback = null;
        this.handler = new WeakCallbackHandler();
    }

    private WeakRunnable createNode(Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("Runnable can't be null");
        } else {
            // The new node goes directly after the head, so newer posts sit nearer the front of
            // the list.
            TaskNode node = new TaskNode(lock, runnable);
            this.mainNode.insertAfter(node);
            return node.handle;
        }
    }

    public final boolean post(Runnable runnable) {
        return this.handler.post(this.createNode(runnable));
    }

    /**
     * Field initializers run in textual order, so lock exists before mainNode is built with it;
     * every node shares this one lock.
     */
    private Lock lock = new ReentrantLock();
    final TaskNode mainNode = new TaskNode(lock,null);

    public final void removeCallbacks(Runnable runnable) {
        // Matching is by identity and stops at the first node found, so if a runnable was posted
        // twice, the other post stays queued.
        WeakRunnable weakRunnable =  this.mainNode.findAndRemove(runnable);
        if (weakRunnable != null){
            this.handler.removeCallbacks(weakRunnable);
        }

    }

    public final boolean postDelayed(Runnable runnable, long delayMillis) {
        return this.handler.postDelayed(this.createNode(runnable), delayMillis);
    }

    static class TaskNode {
        TaskNode prev;
        TaskNode next;
        Lock lock;
        final Runnable runnable;
        final WeakRunnable handle;

        public TaskNode(Lock lock,Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            this.handle = new WeakRunnable(new WeakReference(runnable),new WeakReference(this));
        }

        /**
         * Unlinking clears both neighbor links, so calling remove again on a detached node changes
         * nothing and still returns the handle.
         */
        public WeakRunnable remove(){
            this.lock.lock();
            try {
                if (this.prev != null) {
                    this.prev.next = this.next;
                }

                if (this.next != null) {
                    this.next.prev = this.prev;
                }

                this.prev = null;
                this.next = null;
            } finally {
                this.lock.unlock();
            }
            return this.handle;
        }

        public void insertAfter(TaskNode node){
            this.lock.lock();
            try {
                if (this.next != null) {
                    this.next.prev = node;
                }

                node.next = this.next;
                this.next = node;
                node.prev = this;
            } finally {
                this.lock.unlock();
            }
        }

        /**
         * Calls remove while already holding the lock, which works because ReentrantLock lets the
         * same thread acquire it again.
         */
        public WeakRunnable findAndRemove(Runnable runnable) {
            this.lock.lock();
            try {
                for (TaskNode node = this.next; node != null; node = node.next) {
                    if (node.runnable == runnable) {
                        return node.remove();
                    }
                }
            } finally {
                this.lock.unlock();
            }

            return null;
        }
    }

    private static class WeakCallbackHandler extends Handler {
        /**
         * callbackRef is final and null, so handleMessage returns at once; posted runnables are
         * dispatched by Handler without passing through handleMessage.
         */
        private final WeakReference<Handler.Callback> callbackRef = null;

        WeakCallbackHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            if (callbackRef == null) {
                return;
            }
            Handler.Callback callback = callbackRef.get();
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }
    }

    static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<TaskNode> nodeRef;

        WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            // The node is unlinked before the task runs, so a removeCallbacks for the same
            // runnable made from inside the task finds nothing to cancel.
            Runnable runnable = runnableRef.get();
            TaskNode node = nodeRef.get();
            if (node != null) {
                node.remove();
            }
            if (runnable != null){
                runnable.run();
            }
        }
    }

}
