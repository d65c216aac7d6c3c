/*
 * Supplies spinner rows for a list of VehicleBrand values. The closed view and the drop-down rows
 * are both built by one shared builder, which reuses recycled views through a ViewHolder kept in
 * the view tag. Count, item and id come straight from the constructor's list, and the row at the
 * final index is collapsed so it takes no space.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.databinding.ListItemSpinnerBinding
import com.norberen.store.pojo.models.VehicleBrand

/**
 * Resource id 0 is passed because rows come from ListItemSpinnerBinding, not from an ArrayAdapter
 * layout resource.
 */
class BrandArrayAdapter(private var brandList: List<VehicleBrand>,internal var context: Context) :
    ArrayAdapter<VehicleBrand>(context, 0, brandList) {

    class ViewHolder(val binding: ListItemSpinnerBinding)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        return getCustomView(position, convertView)

    }

    override fun getCount(): Int {
        return brandList.size
    }

    override fun getItem(i: Int): VehicleBrand{
        return brandList.get(i)
    }

    override fun getItemId(i: Int): Long {
        // The id is just the position, so ids shift whenever the list changes.
        return i.toLong()
    }

    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView)
    }

    private fun getCustomView(position: Int, convertView: View?): View {

        var convertView = convertView
        val holder : ViewHolder


        // A new row stores its holder in the view tag, and a recycled row reads it back from
        // there.
        if (convertView == null) {
            val layoutBinding: ListItemSpinnerBinding =
                ListItemSpinnerBinding.inflate(LayoutInflater.from(context))
            holder = ViewHolder(binding = layoutBinding)
            convertView = holder.binding.root
            convertView.tag = holder

        } else {
            holder = convertView.tag as ViewHolder
        }
        // The last entry is hidden
        if((brandList.size-1) == position){
            holder.binding.tvValue.visibility = View.GONE
            holder.binding.tvValue.height = 0
        } else {
            holder.binding.tvValue.visibility = View.VISIBLE
            holder.binding.tvValue.minHeight = 0
            holder.binding.tvValue.maxHeight = Int.MAX_VALUE
        }
        holder.binding.tvValue.text=brandList[position].title
        return convertView
    }
}
