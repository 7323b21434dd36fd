package games.internal.snapshot;

/**
 * Constructs a {@link SnapshotCoverImage} when this interface is initialized.
 */
public interface SnapshotInitializer {

  // Referencing this field initializes the interface.
  boolean initialized = initialize();

  /**
   * Builds a SnapshotCoverImage with every field null, which passes its URI-and-image check.
   */
  static boolean initialize() {
    new SnapshotCoverImage(null, null, null, null, null);
    return true;
  }
}
