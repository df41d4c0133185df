package app.hotlist;

/** Listener of the hot words; nothing in the app listens yet. */
public interface HotListListener {
}
