package cm.lib.core.in;

/** A manager: the factory keeps one instance per implementation. */
public interface ICMMgr extends ICMObj {
}
