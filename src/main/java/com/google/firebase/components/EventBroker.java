/*
 * Routes published events to the handlers registered for each event's exact type, running each
 * handler through the executor it was registered with. Until dispatchPending runs, publish only
 * adds events to a queue. dispatchPending takes that queue under the lock, sets it to null and
 * republishes each event, so later publish calls dispatch straight away. Subscribe and unsubscribe
 * change the type-to-handler map under the object lock. publish gets a live entry-set view under
 * the lock and iterates it after releasing the lock.
 */
package com.google.firebase.components;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class EventBroker implements Publisher, Subscriber {
    /**
     * Keyed by event type; each inner map pairs a handler with its executor, so subscribing the
     * same handler twice for a type keeps only the latest executor. The inner maps are concurrent
     * because publish iterates them outside the lock.
     */
    private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> subscribers = new HashMap();
    /**
     * Non-null only before dispatchPending; nothing here sets it back, so events are buffered just
     * once, at start-up.
     */
    private Queue<Event<?>> pendingEvents = new ArrayDeque();

    private final Executor defaultExecutor;

    EventBroker(Executor defaultExecutor) {
        this.defaultExecutor = defaultExecutor;
    }

    public void publish(Event<?> event) {
        Preconditions.checkNotNull(event);
        // The null check and the add share the lock with dispatchPending, so an event cannot be
        // queued after the queue has been taken and emptied.
        synchronized (this) {
            if (this.pendingEvents != null) {
                this.pendingEvents.add(event);
                return;
            }
        }
        // Tasks are handed to executors outside the lock, so an executor that runs tasks inline
        // does not run them while holding the broker's lock.
        Iterator i$ = getSubscribers(event).iterator();

        while (i$.hasNext()) {
            Entry<EventHandler<Object>, Executor> entry = (Entry) i$.next();
            ((Executor) entry.getValue()).execute(zzi.zza(entry, event));
        }

    }

    // Delivers the event to the handler stored as the key of a subscriber entry.
    static void handleEvent(Entry entry, Event event) {
        ((EventHandler) entry.getKey()).handle(event);
    }

    /**
     * Lookup uses the event's exact type as the key, with no supertype matching; a type with no
     * handlers yields an empty set rather than null.
     */
    private synchronized Set<Entry<EventHandler<Object>, Executor>> getSubscribers(Event<?> event) {
        ConcurrentHashMap<EventHandler<Object>, Executor> handlers = (ConcurrentHashMap) this.subscribers.get(event.getType());
        return handlers == null ? Collections.emptySet() : handlers.entrySet();
    }

    public synchronized <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> handler) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(handler);
        Preconditions.checkNotNull(executor);
        // The inner map is created on the first subscription for a type.
        if (!this.subscribers.containsKey(type)) {
            this.subscribers.put(type, new ConcurrentHashMap());
        }

        ((ConcurrentHashMap) this.subscribers.get(type)).put(handler, executor);
    }

    /**
     * Uses the executor given to the constructor.
     */
    public <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
        this.subscribe(type, this.defaultExecutor, handler);
    }

    public synchronized <T> void unsubscribe(Class<T> type, EventHandler<? super T> handler) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(handler);
        if (!this.subscribers.containsKey(type)) {
            return;
        }
        ConcurrentHashMap<EventHandler<Object>, Executor> handlers = subscribers.get(type);
        handlers.remove(handler);
        // Dropping the type once its last handler goes keeps no empty inner maps; a later
        // subscribe recreates it.
        if (handlers.isEmpty()) {
            this.subscribers.remove(type);
        }
    }

    /**
     * A second call finds the queue already null and does nothing.
     */
    final void dispatchPending() {

        Queue<Event<?>> pendingReference = null;
        synchronized (this) {
            if (this.pendingEvents != null) {
                pendingReference = this.pendingEvents;
                this.pendingEvents = null;
            }
        }
        if (pendingReference != null) {
            Iterator<Event<?>> iterator = pendingReference.iterator();
            while (iterator.hasNext()) {
                // Because pendingEvents is now null, each publish dispatches at once, in the order
                // the events were queued.
                this.publish(iterator.next());
            }
        }

    }

}
