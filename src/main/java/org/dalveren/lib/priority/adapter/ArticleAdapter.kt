/*
 * Binds each ModifiedInfoRows item to an article row: the title goes into tv_title, and tv_source
 * shows cbw_name in book-title brackets followed by a year-month date rebuilt from the item's date
 * text.
 */
package org.dalveren.lib.priority.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.SimpleDateFormat
import java.util.Date

import org.dalveren.lib.R
import org.dalveren.lib.bean.ModifiedInfoRows

class ArticleAdapter : BaseQuickAdapter<ModifiedInfoRows, BaseViewHolder>(R.layout.item_priority_release_article), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ModifiedInfoRows) {
        holder.setText(R.id.tv_title, item.ik_title)
        val dateText = item.date
        // Only text longer than six characters is parsed. Parsing reads just the leading year and
        // month, so a year-month-day value keeps only its year and month. Null or short text
        // leaves the date part empty.
        val time = if (dateText != null && dateText.length > 6) {
            val date: Date = SimpleDateFormat("yyyy-MM").parse(dateText)
            SimpleDateFormat("yyyy年MM月").format(date)
        } else {
            ""
        }
        holder.setText(R.id.tv_source, "《${item.cbw_name}》 $time")
    }
}
