package encoding;

/** An enumeration representing the types of forcing to specific symbol shapes. */
public enum ForceMode {
  /** No forcing of the symbol shape. */
  FORCE_NONE,
  /** Forcing to squared symbols. */
  FORCE_SQUARE,
  /** Forcing to rectangular symbols. */
  FORCE_RECTANGLE
}
