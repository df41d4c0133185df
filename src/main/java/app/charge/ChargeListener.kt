package app.charge

/** Listener of the charge rewards; nothing in the app listens yet. */
interface ChargeListener
