/*
 * Binds each ModifiedInfoRows search result to a row showing its title and an author line. Both
 * pass through SpanHighlighter, so matches of the current search key are marked in red.
 */
package org.dalveren.lib.priority.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.dalveren.lib.R
import org.dalveren.lib.bean.ModifiedInfoRows
import app.common.SpanHighlighter

class MobileSearchAdapter :
        BaseQuickAdapter<ModifiedInfoRows, BaseViewHolder>(R.layout.item_search_modified_info),
        LoadMoreModule {

    /**
     * The current search term. Set it before binding, because convert reads it for every row.
     */
    var key: String = ""

    override fun convert(holder: BaseViewHolder, item: ModifiedInfoRows) {
        holder.setText(R.id.tv_topic_title, SpanHighlighter.highlight(item.title, arrayOf(key), intArrayOf(Color.RED)))
        holder.setText(R.id.tv_topic_writer, SpanHighlighter.highlight("作者：${item.creator}", arrayOf(key), intArrayOf(Color.RED)))
    }
}
