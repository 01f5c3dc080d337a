package app.flash;

/**
 * Torch states used by FlashController; toggle and update act only on SwitchedOn and SwitchedOff.
 */
public enum TorchState {
    None,
    Unavailable,
    SwitchedOn,
    SwitchedOff
}
