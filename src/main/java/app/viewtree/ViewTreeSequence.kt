package app.viewtree

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

// Lazily yields this view first, then, for a ViewGroup,
// every view below it in the tree
fun View.viewTreeSequence(): Sequence<View> =
    sequence {
        yield(this@viewTreeSequence)
        // A non-group view yields only itself, while descendants walks the subtree depth-first.
        if (this@viewTreeSequence is ViewGroup)
            yieldAll(this@viewTreeSequence.descendants)
    }
