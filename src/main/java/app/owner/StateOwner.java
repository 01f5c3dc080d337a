package app.owner;

/** The navigator that owns back-stack entries whose fragment views are observed (Navigation is not served). */
public class StateOwner {
}
