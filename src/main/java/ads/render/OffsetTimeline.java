/*
 * Wraps another SeekIndex and shifts the positions of the seek points it returns by the
 * startOffset of an OffsetSource, while duration and seekability come straight from the wrapped
 * index.
 */
package ads.render;

public final class OffsetTimeline implements SeekIndex {
    public final OffsetSource offset;
    public final SeekIndex delegate;

    @Override
    public final SeekPointPair seekPoints(long timeUs) {
        SeekPointPair points = delegate.seekPoints(timeUs);
        SeekPoint first = points.first;
        long firstPosition = first.position;
        long offsetValue = offset.startOffset;
        SeekPoint second = points.second;
        return new SeekPointPair(new SeekPoint(first.timeUs, firstPosition + offsetValue), new SeekPoint(second.timeUs, second.position + offsetValue));
    }

    public OffsetTimeline(OffsetSource offset, SeekIndex delegate) {
        this.offset = offset;
        this.delegate = delegate;
    }

    @Override
    public final long durationUs() {
        return delegate.durationUs();
    }

    @Override
    public final boolean isSeekable() {
        return delegate.isSeekable();
    }
}
