package com.mideto.android.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * For grid cells whose width comes from the column. Any height from layout is ignored, so 120dp
 * wide gives 120dp high.
 */
class GridItemImageView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is used for both dimensions so the item stays square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
