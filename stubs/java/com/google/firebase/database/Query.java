// Stand-in for the Firebase Realtime Database's Query (firebase-database is not served): orders the
// children of a location by a child value and keeps those equal to a value, over the in-memory data
// of FirebaseDatabase.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderByChild;
    private final boolean filtered;
    private final Object equalTo;

    Query(FirebaseDatabase database, List<String> path, String orderByChild, boolean filtered, Object equalTo) {
        this.database = database;
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
        this.orderByChild = orderByChild;
        this.filtered = filtered;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String child) {
        return new Query(database, path, child, filtered, equalTo);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderByChild, true, value);
    }

    public Query equalTo(double value) {
        return new Query(database, path, orderByChild, true, value);
    }

    public Query equalTo(boolean value) {
        return new Query(database, path, orderByChild, true, value);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.add(this, listener, null, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.add(this, listener, null, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.add(this, null, listener, false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.remove(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.remove(this, listener);
    }

    @SuppressWarnings("unchecked")
    DataSnapshot snapshot() {
        String key = path.isEmpty() ? null : path.get(path.size() - 1);
        Object value = database.read(path);
        if (orderByChild == null && !filtered || !(value instanceof Map)) return new DataSnapshot(key, value);
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) value).entrySet());
        if (orderByChild != null) {
            // Children with equal ordering values keep their write order here, since List.sort is
            // stable; the real database breaks such ties by key.
            children.sort((a, b) -> Values.compare(childOf(a.getValue()), childOf(b.getValue())));
        }
        Map<String, Object> kept = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) {
            if (!filtered || Values.compare(childOf(child.getValue()), equalTo) == 0
                    && childOf(child.getValue()) != null) {
                kept.put(child.getKey(), child.getValue());
            }
        }
        return new DataSnapshot(key, kept.isEmpty() ? null : kept);
    }

    private Object childOf(Object node) {
        if (orderByChild == null) return null;
        return node instanceof Map ? ((Map<?, ?>) node).get(orderByChild) : null;
    }
}
