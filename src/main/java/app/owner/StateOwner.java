package app.owner;

/** The navigator that owns back-stack entries whose fragment views are observed. */
public class StateOwner {
}
