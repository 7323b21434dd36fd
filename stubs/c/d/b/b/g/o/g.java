// Stand-in for Play Games' SnapshotMetadataChange (ProGuard name c.d.b.b.g.o.g); a null part stays unchanged.
package c.d.b.b.g.o;

public class g {
    public final String description;
    public final Long playedTime, progress;

    public g(String description, Long playedTime, Long progress, Object coverImage, Object coverImageUri) {
        this.description = description;
        this.playedTime = playedTime;
        this.progress = progress;
    }
}
