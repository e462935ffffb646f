/*
 * Resumes a suspended fetchLimits call on the caption generator screen by storing the resumed
 * value and passing itself back into that function.
 */
package unnamed;

import in.brasaro.crafty.ui.screen.generator.CaptionGeneratorActivity;

public final class CaptionGeneratorContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final CaptionGeneratorActivity activity;

    public CaptionGeneratorContinuation(CaptionGeneratorActivity captionGeneratorActivity, ContinuationBase continuationBase) {
        super(continuationBase);
        this.activity = captionGeneratorActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as a resumed continuation rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return CaptionGeneratorActivity.fetchLimits(this.activity, this);
    }
}
