/*
 * Provides two reusable java.util.function.Function instances that each pull one field out of a
 * model object. Kind 0 returns a DoubtExamDataModel's exam name, and any other kind returns an
 * HlsQualityModel's resolution. The shared constants are built once in the static block. andThen
 * and compose only delegate to the interface defaults, so composition behaves as it does for any
 * Function.
 */
package app.fragments;

import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.HlsQualityModel;

import java.util.function.Function;

public final class FieldExtractorFunction implements Function {
    public static final FieldExtractorFunction EXAM_NAME_EXTRACTOR;
    public static final FieldExtractorFunction RESOLUTION_EXTRACTOR;

    /**
     * Selects the branch in apply. Only 0 is special; every other value behaves like 1.
     */
    public final int kind;

    static {
        EXAM_NAME_EXTRACTOR = new FieldExtractorFunction(0);
        RESOLUTION_EXTRACTOR = new FieldExtractorFunction(1);
    }

    public FieldExtractorFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Function andThen(Function after) {
        switch (this.kind) {
            case 0:
                return Function.super.andThen(after);
            default:
                return Function.super.andThen(after);
        }
    }

    @Override
    public final Function compose(Function before) {
        switch (this.kind) {
            case 0:
                return Function.super.compose(before);
            default:
                return Function.super.compose(before);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be the model type that matches kind, otherwise the cast throws
        // ClassCastException. For example, passing an HlsQualityModel to EXAM_NAME_EXTRACTOR fails
        // at the cast.
        switch (this.kind) {
            case 0:
                final DoubtExamDataModel doubtExamDataModel = (DoubtExamDataModel) obj;
                int i = DoubtsFragment.DEFAULT_INDEX;
                return doubtExamDataModel.getExamName();
            default:
                return ((HlsQualityModel) obj).getRes();
        }
    }
}
