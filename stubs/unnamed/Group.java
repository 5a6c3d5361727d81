// The Compose stand-in's group: a key, its remembered slots, kept per-view values and its child groups.
package unnamed;

import java.util.ArrayList;

final class Group {
    final int key;
    final Group parent;
    final ArrayList<Object> slots = new ArrayList<>();
    final ArrayList<Object[]> kept = new ArrayList<>();
    ArrayList<Group> children = new ArrayList<>();
    ArrayList<Group> visited;
    ScopeUpdater scope;
    int cursor;
    int keptCursor;
    int visit;
    int pass;
    boolean skipped;

    Group(int key, Group parent) {
        this.key = key;
        this.parent = parent;
    }

    void begin(int pass, int visit) {
        this.pass = pass;
        this.visit = visit;
        cursor = 0;
        keptCursor = 0;
        skipped = false;
        visited = new ArrayList<>();
    }

    Group child(int key) {
        int earlier = 0;
        for (Group g : visited) {
            if (g.key == key) earlier++;
        }
        for (Group g : children) {
            if (g.key == key && earlier-- == 0) return g;
        }
        return new Group(key, this);
    }

    void end() {
        for (Group g : children) {
            if (g.pass != pass) {
                if (skipped) visited.add(g); else g.drop();
            }
        }
        if (!skipped) {
            while (slots.size() > cursor) Effects.dispose(slots.remove(slots.size() - 1));
            while (kept.size() > keptCursor) Effects.dispose(kept.remove(kept.size() - 1)[0]);
        }
        children = visited;
        visited = null;
    }

    void drop() {
        for (Group g : children) g.drop();
        children.clear();
        for (Object value : slots) Effects.dispose(value);
        slots.clear();
        for (Object[] box : kept) Effects.dispose(box[0]);
        kept.clear();
    }
}
