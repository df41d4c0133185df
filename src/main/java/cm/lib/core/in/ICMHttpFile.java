package cm.lib.core.in;

/** A file sent along with a request; the requests of this app send none. */
public interface ICMHttpFile {
}
