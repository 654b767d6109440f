/*
 * Abstract base screen. onCreate runs initScreen, which calls prepareScreen, then setContentView
 * with getLayoutId, then setupContent, and afterwards locks the screen to portrait. Subclasses
 * supply the layout id and the two hooks, and can call bindClickListeners so views send clicks to
 * the activity's own onClick. Failures in these steps are caught and logged under the tag
 * ExceptionError instead of propagating, and a " = Finally" entry is logged after each attempt,
 * whether it failed or not.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Java requires the catch clauses to run from specific to general. OutOfMemoryError is an
        // Error, not an Exception, so it needs its own clause.
        try {
            initScreen(savedInstanceState);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IndexOutOfBoundsException e) {
            Log.e("ExceptionError"," = " +e.getMessage());

        } catch (IllegalArgumentException e) {
            Log.e("ExceptionError"," = " +e.getMessage());

        } catch (ActivityNotFoundException e) {
            Log.e("ExceptionError"," = " +e.getMessage());

        } catch (SecurityException e) {
            Log.e("ExceptionError"," = " +e.getMessage());
        } catch (IllegalStateException e) {
            Log.e("ExceptionError"," = " +e.getMessage());

        } catch (NullPointerException e) {
            Log.e("ExceptionError"," = " +e.getMessage());
        } catch (OutOfMemoryError e) {
            Log.e("ExceptionError"," = " +e.getMessage());
        } catch (RuntimeException e) {
            Log.e("ExceptionError"," = " +e.getMessage());
        } catch (Exception e) {
            Log.e("ExceptionError"," = " +e.getMessage());

        } finally {
            Log.e("ExceptionError"," = Finally");

        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Every concrete subclass must supply this layout resource, which initScreen passes to
     * setContentView.
     */
    public abstract int getLayoutId();

    /**
     * prepareScreen runs before the layout is set, so no views are inflated yet. setupContent runs
     * after, when findViewById can find them. If an earlier step throws, the later ones are
     * skipped and only a log entry remains.
     */
    public void initScreen(Bundle savedInstanceState) {
        try {
            prepareScreen();
            setContentView(getLayoutId());
            setupContent(savedInstanceState);
        } catch (IndexOutOfBoundsException e) {
            Log.e("ExceptionError"," = " +e.getMessage());

        } catch (IllegalArgumentException e) {
            Log.e("ExceptionError"," = " +e.getMessage());

        } catch (ActivityNotFoundException e) {
            Log.e("ExceptionError"," = " +e.getMessage());

        } catch (SecurityException e) {
            Log.e("ExceptionError"," = " +e.getMessage());
        } catch (IllegalStateException e) {
            Log.e("ExceptionError"," = " +e.getMessage());

        } catch (NullPointerException e) {
            Log.e("ExceptionError"," = " +e.getMessage());
        } catch (OutOfMemoryError e) {
            Log.e("ExceptionError"," = " +e.getMessage());
        } catch (RuntimeException e) {
            Log.e("ExceptionError"," = " +e.getMessage());
        } catch (Exception e) {
            Log.e("ExceptionError"," = " +e.getMessage());
        } finally {
            Log.e("ExceptionError"," = Finally");
        }
    }

    public void prepareScreen() {
    }

    /**
     * Receives the Bundle given to onCreate, which Android passes as null on a first launch.
     */
    public void setupContent(Bundle savedInstanceState) {
    }

    /**
     * Sets this activity as the click listener of each view id in turn. If an id has no view in
     * the layout, findViewById returns null, and the caught NullPointerException ends the loop.
     * For example, with ids a, b, c and b missing, a is bound and c is not.
     */
    public final void bindClickListeners(int... ids) {
        try {
            try {
                for (int i = 0; i < ids.length; i++) {
                    findViewById(ids[i]).setOnClickListener(this);
                }
            } catch (IndexOutOfBoundsException e) {
                Log.e("ExceptionError"," = " +e.getMessage());

            } catch (IllegalArgumentException e) {
                Log.e("ExceptionError"," = " +e.getMessage());

            } catch (ActivityNotFoundException e) {
                Log.e("ExceptionError"," = " +e.getMessage());

            } catch (SecurityException e) {
                Log.e("ExceptionError"," = " +e.getMessage());
            } catch (IllegalStateException e) {
                Log.e("ExceptionError"," = " +e.getMessage());

            } catch (NullPointerException e) {
                Log.e("ExceptionError"," = " +e.getMessage());
            } catch (OutOfMemoryError e) {
                Log.e("ExceptionError"," = " +e.getMessage());
            } catch (RuntimeException e) {
                Log.e("ExceptionError"," = " +e.getMessage());
            } catch (Exception e) {
                Log.e("ExceptionError"," = " +e.getMessage());
            }

        } finally {
            Log.e("ExceptionError", " = Finally");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Log.e("ExceptionError"," = Finally");

    }

    /**
     * Does nothing by default; subclasses override it to handle the views bound through
     * bindClickListeners.
     */
    @Override
    public void onClick(View v) {

    }
}
