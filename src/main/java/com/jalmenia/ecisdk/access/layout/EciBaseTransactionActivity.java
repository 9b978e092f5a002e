package com.jalmenia.ecisdk.access.layout;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.jalmenia.ecisdk.R;

/**
 * Base of the step-by-step access screens (registration, password recovery). The subclass sets its
 * content view in performOnCreate and returns its toolbar, which becomes the action bar with an up
 * arrow. Each step replaces the fragment in fragment_container and goes on the back stack, so Back
 * and the up arrow return to the previous step, and finish the activity from the first one.
 */
public abstract class EciBaseTransactionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar belongs to the content view, so it is read only after performOnCreate.
        performOnCreate();

        setSupportActionBar(getToolbar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Each step shows its own heading; the activities have no label, which would show the class name.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Sets the content view and adds the first fragment.
     */
    protected abstract void performOnCreate();

    protected abstract Toolbar getToolbar();

    /**
     * Shows fragment in place of the current step, sliding in from the right, and keeps the
     * current step on the back stack.
     */
    protected void performFragmentTransaction(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Removes the up arrow from the toolbar; the system Back still works.
     */
    protected void hideHomeAsUp() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like Back: one step back, or out of the activity from the first step.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
