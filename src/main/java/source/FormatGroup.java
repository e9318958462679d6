package source;

import com.google.android.exoplayer2.Format;

/** A group of formats of the same content, such as the renditions of one video. */
public class FormatGroup {
    public final int length;
    public final Format[] formats;

    public FormatGroup(Format... formats) {
        this.formats = formats;
        // Keeps the caller's array itself, not a copy; length is fixed here.
        this.length = formats.length;
    }
}
