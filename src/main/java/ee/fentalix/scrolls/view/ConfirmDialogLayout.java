/*
 * Builds a vertical LinearLayout holding one full-width text field, whose hint text is fetched by
 * its string key.
 */
package ee.fentalix.scrolls.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import ee.fentalix.scrolls.res.StringLookup;

public class ConfirmDialogLayout extends LinearLayout
{
    private EditText tagsInput;

    public ConfirmDialogLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setOrientation(VERTICAL);
        // Centering only moves the field vertically, because its width already fills the layout.
        setGravity(Gravity.CENTER);

        tagsInput = new EditText(getContext());
        // The platform text1 id lets code reach the field through findViewById, since its
        // reference is private with no getter.
        tagsInput.setId(android.R.id.text1);
        tagsInput.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        tagsInput.setHint(StringLookup.getString(getContext(), "hint_tags_input"));
        addView(tagsInput);

    }
}
