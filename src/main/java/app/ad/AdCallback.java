package app.ad;

/** Told how an ad request went; no call of this app reads it, and the ad stand-in loads none. */
public interface AdCallback {
}
