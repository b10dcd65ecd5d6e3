/*
 * Puts text into a RemoteViews TextView, styled with one of four bundled font resources. setText
 * hides the view for empty text. Otherwise it calls styled, which on API 28+ wraps the whole
 * string in a TypefaceSpan built from the face loaded by typeface. Below API 28, or when the font
 * can't be loaded, the plain text is used. Any exception while setting the styled text falls back
 * to setting the plain text.
 */
package com.pelnotec.aram.widget

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.res.ResourcesCompat
import com.pelnotec.aram.R

/**
 * Applies the app's Dana / Lalezar faces to widget text by span-styling it
 * with loaded Typefaces (API 28+).
 *
 * If a font can't be loaded the text is shown unstyled.
 */
object WidgetFonts {
    enum class Face { REGULAR, MEDIUM, DEMIBOLD, DISPLAY }

    fun setText(
        context: Context,
        views: RemoteViews,
        viewId: Int,
        text: CharSequence,
        face: Face = Face.REGULAR
    ) {
        try {
            if (text.isEmpty()) {
                // Visibility has to be set on both paths, because a view hidden on an earlier
                // update would otherwise stay GONE.
                views.setViewVisibility(viewId, View.GONE)
                return
            }
            val styled = styled(context, text, face)
            views.setTextViewText(viewId, styled)
            views.setViewVisibility(viewId, View.VISIBLE)
        } catch (_: Exception) {
            try {
                // Last resort: the unstyled text is set, and further failures are ignored.
                views.setTextViewText(viewId, text)
                views.setViewVisibility(viewId, View.VISIBLE)
            } catch (_: Exception) {}
        }
    }

    fun styled(context: Context, text: CharSequence, face: Face): CharSequence {
        if (text.isEmpty()) return text
        // The TypefaceSpan(Typeface) constructor exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val tf = typeface(context, face)
            if (tf != null) {
                val ss = SpannableString(text)
                // The span runs from 0 to the full length, so the whole string takes the face.
                ss.setSpan(
                    TypefaceSpan(tf),
                    0,
                    ss.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return ss
            }
        }
        return text
    }

    private fun typeface(context: Context, face: Face): Typeface? {
        val res = when (face) {
            Face.REGULAR -> R.font.dana_regular
            Face.MEDIUM -> R.font.dana_medium
            Face.DEMIBOLD -> R.font.dana_demibold
            Face.DISPLAY -> R.font.lalezar_regular
        }
        // Any getFont failure returns null, so styled returns the text unchanged.
        return try {
            ResourcesCompat.getFont(context, res)
        } catch (_: Exception) {
            null
        }
    }
}
