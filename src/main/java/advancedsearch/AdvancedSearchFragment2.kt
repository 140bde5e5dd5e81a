/*
 * Builds an advanced-search form of three keyword rows, each with a field and a match chooser,
 * joined by two operator choosers, plus two year pickers and a radio group. Each chooser is a
 * TextView whose tag holds the chosen enum, first set by bindChoices and then replaced through the
 * dialog from setupChoiceField. On search, filled rows become Conditions, AdvancedArticleQuery
 * turns them and the other choices into a query string, and createResultIntent opens one of two
 * result activities according to the subclass's SearchMode.
 */
package advancedsearch

import advancedsearch.AdvancedArticleQuery.Condition
import advancedsearch.AdvancedArticleQuery.QueryField
import advancedsearch.AdvancedArticleQuery.QueryMatch
import advancedsearch.AdvancedArticleQuery.QueryOperator
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import org.dalveren.lib.databinding.FragmentSsFragment1Binding
import java.util.Calendar
import org.dalveren.lib.Activity.SSRActivity
import org.dalveren.lib.R
import org.dalveren.lib.priority.SearchResultActivity

/**
 * Subclasses fix the SearchMode, which sets both the flag given to AdvancedArticleQuery and the
 * activity that receives the result.
 */
abstract class AdvancedSearchFragment2 protected constructor(
    private val results: SearchMode,
) : Fragment(R.layout.fragment_ss__fragment1) {
    protected enum class SearchMode {
        ARTICLES,
        PRIORITY_RELEASE,
    }

    private fun <T> bindChoices(
        view: TextView,
        options: Array<T>,
        value: T,
        checkedValue: T,
        label: (T) -> String,
    ) {
        view.text = label(value)
        // The tag, not the text, is what buildCondition and the search handler cast back, so every
        // enum chooser must pass through here before its first read.
        view.tag = value
        // The dialog's preselected row is fixed once at checkedValue's index and later picks
        // change only text and tag, so the first chooser shows TITLE_OR_KEYWORD while its dialog
        // highlights KEYWORD.
        setupChoiceField(
            view,
            options.map(label).toTypedArray(),
            options.indexOf(checkedValue),
        ) { tv, i ->
            tv.text = label(options[i])
            tv.tag = options[i]
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSsFragment1Binding.bind(view)
        // True only in PRIORITY_RELEASE mode; one query object serves every search tap of this
        // view.
        val query = AdvancedArticleQuery(results == SearchMode.PRIORITY_RELEASE)

        val fields = QueryField.values()
        val matches = QueryMatch.values()
        val operators = QueryOperator.values()
        // Buttons 1 and 2 belong to row one, 3 joins rows, 4 and 5 are row two, 6 joins rows, 7
        // and 8 are row three.
        bindChoices(binding.searchupTxtBtn1, fields, QueryField.TITLE_OR_KEYWORD, QueryField.KEYWORD) {
            it.label
        }
        bindChoices(binding.searchupTxtBtn2, matches, QueryMatch.EXACT, QueryMatch.EXACT) {
            it.label
        }
        bindChoices(binding.searchupTxtBtn3, operators, QueryOperator.AND, QueryOperator.AND) {
            it.label
        }
        bindChoices(binding.searchupTxtBtn4, fields, QueryField.TITLE, QueryField.TITLE) {
            it.label
        }
        bindChoices(binding.searchupTxtBtn5, matches, QueryMatch.EXACT, QueryMatch.EXACT) {
            it.label
        }
        bindChoices(binding.searchupTxtBtn6, operators, QueryOperator.AND, QueryOperator.AND) {
            it.label
        }
        bindChoices(binding.searchupTxtBtn7, fields, QueryField.AUTHOR, QueryField.AUTHOR) {
            it.label
        }
        bindChoices(binding.searchupTxtBtn8, matches, QueryMatch.EXACT, QueryMatch.FUZZY) {
            it.label
        }

        // Years from the current one back to 1920
        val years = (Calendar.getInstance().get(Calendar.YEAR) downTo 1920)
            .map { it.toString() }
            .toTypedArray()
        // Index 0 is the current year, and the list holds the current year minus 1920 plus one
        // entries; these pickers keep only text and no tag.
        setupChoiceField(binding.searchupTxtBtn9, years, 0) { tv, i ->
            tv.text = years[i]
        }
        setupChoiceField(binding.searchupTxtBtn10, years, 0) { tv, i ->
            tv.text = years[i]
        }
        // The default radio choice makes articleOnly true until the user picks another button.
        binding.ssf1Rg.check(R.id.ssf1_rg_btn1)

        binding.searchupSearchBtn.setOnClickListener {
            // listOfNotNull drops empty rows, so cons holds zero to three conditions in row order,
            // and a skipped row shifts the later ones forward.
            val cons = listOfNotNull(
                buildCondition(binding.searchupEdit1, binding.searchupTxtBtn1, binding.searchupTxtBtn2),
                buildCondition(binding.searchupEdit2, binding.searchupTxtBtn4, binding.searchupTxtBtn5),
                buildCondition(binding.searchupEdit3, binding.searchupTxtBtn7, binding.searchupTxtBtn8),
            )
            val findAll = binding.rbCore.isChecked
            val year = binding.searchupTxtBtn9.text.toString()
            val articleOnly = binding.ssf1Rg.checkedRadioButtonId == R.id.ssf1_rg_btn1
            // The search is refused only in the all-default case: no filled row, rbCore unchecked,
            // empty start-year text and the default radio choice; changing any one lets it run.
            if (cons.isEmpty() && !findAll && year.isEmpty() && articleOnly) {
                Toast.makeText(
                    requireContext(),
                    R.string.advanced_search_empty_conditions,
                    Toast.LENGTH_SHORT,
                ).show()
            } else {
                // This cast relies on bindChoices having stored a QueryOperator in this view's
                // tag. The second chooser joins the third row, also when the second row is empty.
                val operator = binding.searchupTxtBtn3.tag as QueryOperator
                // Uses the same trim as buildCondition, so this is true exactly when the third row
                // produced a condition.
                val thirdRow = TextTrimKt.trim(binding.searchupEdit3.text).isNotEmpty()
                val created = query.buildQuery(
                    cons,
                    operator,
                    if (thirdRow) binding.searchupTxtBtn6.tag as QueryOperator else operator,
                    findAll,
                    year,
                    binding.searchupTxtBtn10.text.toString(),
                    articleOnly,
                )
                // Both values are read after buildQuery returns, from the same query object.
                val h1 = query.lastKeyword
                val h2 = query.lastAuthor
                startActivity(createResultIntent(created, h1, h2))
            }
        }
    }

    // Returns null when the keyword field is empty
    private fun buildCondition(text: EditText, fieldView: TextView, matchView: TextView): Condition? {
        // An empty result of TextTrimKt.trim counts as no condition.
        val keyword = TextTrimKt.trim(text.text).ifEmpty { null } ?: return null
        // Both casts depend on the tags set by bindChoices and the dialog callback.
        val field = fieldView.tag as QueryField
        val match = matchView.tag as QueryMatch
        return Condition(field, keyword, match)
    }

    private fun createResultIntent(keyword: String, heading1: String, heading2: String) =
        when (results) {
            SearchMode.ARTICLES -> {
                // The same query string is sent under both keystr and ajaxKeys.
                Intent(requireContext(), SSRActivity::class.java)
                    .putExtra("typeid", 1)
                    .putExtra("keystr", keyword)
                    .putExtra("ajaxKeys", keyword)
                    .putExtra("h1", heading1)
                    .putExtra("h2", heading2)
            }

            SearchMode.PRIORITY_RELEASE -> {
                // This branch passes heading1 as srchword and does not use heading2.
                Intent(requireContext(), SearchResultActivity::class.java)
                    .putExtra("srchword", heading1)
                    .putExtra("search", keyword)
            }
        }

    private fun setupChoiceField(
        view: TextView,
        ss: Array<String>,
        checkedItem: Int,
        select: (TextView, Int) -> Unit,
    ) {
        // Each tap builds and shows a fresh dialog with the same preselected row.
        view.setOnClickListener {
            AlertDialog
                .Builder(view.context)
                .setTitle("请选择")
                .setSingleChoiceItems(ss, checkedItem) { di, i ->
                    select(view, i)
                    // Cancelling right after the pick makes a single tap both select and close.
                    di.cancel()
                }
                .show()
        }
    }
}
