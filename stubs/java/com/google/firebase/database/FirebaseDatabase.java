// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database, not served by
// any registry). It keeps what is written to it in this process's memory and tells the listeners
// attached to the changed locations, on the main thread, as the real client does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** Nothing is kept on disk here, so there is nothing to switch. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, split(Collections.emptyList(), path));
    }

    /**
     * Keys containing '.', '#', '$', '[' or ']' are accepted here as they are, unlike the real
     * client, which throws DatabaseException for them.
     */
    static List<String> split(List<String> base, String path) {
        List<String> out = new ArrayList<>(base);
        for (String part : path.split("/")) {
            if (!part.isEmpty()) out.add(part);
        }
        return out;
    }

    // ---- data ----

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return Values.copy(node);
    }

    @SuppressWarnings("unchecked")
    synchronized void write(List<String> path, Object value) {
        Object normalized = Values.normalize(value);
        if (path.isEmpty()) {
            root.clear();
            // A value that is not a map is dropped when written at the root, so the root reads
            // back empty; the real database stores a primitive there.
            if (normalized instanceof Map) root.putAll((Map<String, Object>) normalized);
        } else {
            Map<String, Object> parent = root;
            List<Map<String, Object>> chain = new ArrayList<>();
            for (String key : path.subList(0, path.size() - 1)) {
                chain.add(parent);
                Object next = parent.get(key);
                if (!(next instanceof Map)) {
                    if (normalized == null) return;
                    next = new LinkedHashMap<String, Object>();
                    parent.put(key, next);
                }
                parent = (Map<String, Object>) next;
            }
            String last = path.get(path.size() - 1);
            if (normalized == null) parent.remove(last); else parent.put(last, normalized);
            // Empty parents vanish, as in the real database.
            for (int i = chain.size() - 1; i >= 0 && parent.isEmpty(); i--) {
                chain.get(i).remove(path.get(i));
                parent = chain.get(i);
            }
        }
        changed(path);
    }

    // ---- listeners ----

    void add(Query query, ValueEventListener valueListener, ChildEventListener childListener, boolean once) {
        Registration registration = new Registration(query, valueListener, childListener, once);
        synchronized (this) {
            if (!once) registrations.add(registration);
        }
        main.post(() -> registration.fire(true));
    }

    synchronized void remove(Query query, Object listener) {
        registrations.removeIf(r -> (r.valueListener == listener || r.childListener == listener)
                && r.query.path.equals(query.path));
    }

    private void changed(List<String> path) {
        List<Registration> touched = new ArrayList<>();
        synchronized (this) {
            for (Registration r : registrations) {
                if (related(r.query.path, path)) touched.add(r);
            }
        }
        for (Registration r : touched) main.post(() -> r.fire(false));
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    private final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        final boolean once;
        DataSnapshot last;

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener, boolean once) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
            this.once = once;
        }

        void fire(boolean first) {
            synchronized (FirebaseDatabase.this) {
                if (!once && !registrations.contains(this)) return;
            }
            DataSnapshot now = query.snapshot();
            DataSnapshot before = last;
            last = now;
            if (valueListener != null) {
                if (first || !Objects.equals(before.getValue(), now.getValue())) valueListener.onDataChange(now);
                return;
            }
            Map<String, DataSnapshot> old = new LinkedHashMap<>();
            if (before != null) for (DataSnapshot child : before.getChildren()) old.put(child.getKey(), child);
            String previous = null;
            // Children come out in the order they were first written, because the stored maps are
            // LinkedHashMaps; the real client orders them by key, so the previous-key argument can
            // differ.
            for (DataSnapshot child : now.getChildren()) {
                DataSnapshot was = old.remove(child.getKey());
                if (was == null) childListener.onChildAdded(child, previous);
                else if (!Objects.equals(was.getValue(), child.getValue())) childListener.onChildChanged(child, previous);
                previous = child.getKey();
            }
            for (DataSnapshot gone : old.values()) childListener.onChildRemoved(gone);
        }
    }
}
