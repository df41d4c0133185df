package app.account

/** Listener of the account; nothing in the app listens yet. */
interface AccountListener
