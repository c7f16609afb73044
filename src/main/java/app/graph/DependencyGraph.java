/*
 * Dependency graph ordered by depth-first search, so each node lands after every node it depends
 * on, with cycles rejected.
 */
package app.graph;

import androidx.core.util.Pools;


import java.util.ArrayList;
import java.util.HashSet;

import androidx.collection.SimpleArrayMap;

public final class DependencyGraph<T> {
    public final Pools.Pool<ArrayList<T>> pool = new Pools.SimplePool<>(10);
    public final SimpleArrayMap<T, ArrayList<T>> graph = new SimpleArrayMap<>();
    public final ArrayList<T> sorted = new ArrayList<>();
    public final HashSet<T> visiting = new HashSet<>();

    /**
     * A node already present keeps its existing dependency list.
     */
    public void addNode(T node) {
        if (graph.indexOfKey(node) < 0) {
            graph.put(node, null);
        }
    }

    public final void visit(T item, ArrayList<T> sorted, HashSet<T> visiting) {
        // Already-sorted nodes are skipped; contains is a linear scan.
        if (sorted.contains(item)) return;
        // A node still on the current path means a cycle: with A depending on B and B on A,
        // visit(A) reaches A again and throws.
        if (visiting.contains(item)) throw new RuntimeException("This graph contains cyclic dependencies");
        visiting.add(item);
        ArrayList<T> deps = graph.get(item);
        if (deps != null) {
            for (int i = 0, size = deps.size(); i < size; ++i) {
                visit(deps.get(i), sorted, visiting);
            }
        }
        visiting.remove(item);
        // Added only after all its dependencies, so A depending on B gives sorted [B, A].
        sorted.add(item);
    }
}
