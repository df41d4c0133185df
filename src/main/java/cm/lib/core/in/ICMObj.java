package cm.lib.core.in;

/** Anything a CMFactory creates. */
public interface ICMObj {
}
