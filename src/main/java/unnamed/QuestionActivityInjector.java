/*
 * When a context becomes available, runs field injection into the question activity once, through
 * the holder's generated component.
 */
package unnamed;

import android.content.Context;

import com.belvolin.money.save.keep.moneysaver.ui.account.QuestionActivity;

public class QuestionActivityInjector implements ChangeListener {

    public final QuestionActivityHolder holder;

    public QuestionActivityInjector(QuestionActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before inject runs, so any later context callback does nothing.
        if (!holder.injected) {
            holder.injected = true;
            ((QuestionActivityComponent) holder.generatedComponent()).inject((QuestionActivity) holder);
        }
    }

}
