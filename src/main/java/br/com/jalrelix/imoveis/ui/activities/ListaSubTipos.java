package br.com.jalrelix.imoveis.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import tracing.log.Log;
import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.enums.AgrupamentoImovel;
import br.com.jalrelix.imoveis.util.AnalyticsEvent;
import br.com.jalrelix.imoveis.util.ScreenTracker;

import com.comscore.Analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListaSubTipos extends AppCompatActivity {

    /**
     * Created in onCreate and given its list before being attached to the ListView; the click
     * listener reads rows back through it.
     */
    private ListAdapter2 adapter;

    /**
     * Orders holders by title ignoring case, so "casa" and "Casa" compare equal and "casa" sorts
     * after "Apartamento"; it is applied only to one group's entries, never to headers. Each
     * comparison logs a breadcrumb.
     */
    private Comparator<SectionListHolder> createSectionComparator() {
        return new Comparator<SectionListHolder>() {

            @Override
            public int compare(SectionListHolder sectionListHolder, SectionListHolder t1) {
                Log.breadcrumb("ListaSubTipos:Comparator<SectionListHolder>:onResume");
                return sectionListHolder.getTitle().compareToIgnoreCase(t1.getTitle());
            }
        };
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.breadcrumb("ListaSubTipos:onCreate");
        setContentView(R.layout.activity_sub_tipos);

        // Set up the super toolbar.
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (null != toolbar) {
            setSupportActionBar(toolbar);
            if (null != getSupportActionBar()) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        adapter = new ListAdapter2(this);

        // The list is flat: a holder with section true marks a header, and every holder after it
        // up to the next header belongs to that group.
        final List<SectionListHolder> sections = new ArrayList<>();
        sections.add(new SectionListHolder());
        sections.get(0).setTitle("Todos");
        sections.get(0).setSection(true);

        sections.add(new SectionListHolder());
        sections.get(1).setTitle("Todos");
        sections.get(1).setSection(false);

        //Preenche os subtipos de cada tipo de imóvel
        final String[] residencial = getResources().getStringArray(R.array.tipoimovel_array);

        // An empty array adds neither its header nor any entries, so a group never appears as a
        // bare header.
        if (residencial != null && residencial.length > 0) {
            final SectionListHolder residencialSection = new SectionListHolder();

            residencialSection.setTitle(AgrupamentoImovel.Residencial.toString());
            residencialSection.setSection(true);
            sections.add(residencialSection);

            final List<SectionListHolder> r = new ArrayList<>();

            for (final String res : residencial) {
                final SectionListHolder sectionListHolder = new SectionListHolder();
                sectionListHolder.setSection(false);
                sectionListHolder.setTitle(res);
                r.add(sectionListHolder);
            }
            // Entries are sorted in a separate list before being appended, so each header stays
            // ahead of its group and groups keep the residential, commercial, rural order.
            Collections.sort(r, createSectionComparator());
            sections.addAll(r);
        }

        final String[] comercial = getResources().getStringArray(R.array.tipoimovelcomercial_array);
        if (comercial != null && comercial.length > 0) {
            final SectionListHolder comercialSection = new SectionListHolder();
            comercialSection.setTitle(AgrupamentoImovel.Comercial.toString());
            comercialSection.setSection(true);
            sections.add(comercialSection);

            final List<SectionListHolder> c = new ArrayList<>();
            for (final String com : comercial) {
                final SectionListHolder sectionListHolder = new SectionListHolder();
                sectionListHolder.setSection(false);
                sectionListHolder.setTitle(com);
                c.add(sectionListHolder);
            }
            Collections.sort(c, createSectionComparator());
            sections.addAll(c);
        }

        final String[] rural = getResources().getStringArray(R.array.tipoimovelrural_array);
        if (rural != null && rural.length > 0) {
            final SectionListHolder ruralSection = new SectionListHolder();
            ruralSection.setTitle(AgrupamentoImovel.Rural.toString());
            ruralSection.setSection(true);
            sections.add(ruralSection);

            final List<SectionListHolder> r = new ArrayList<>();
            for (final String rur : rural) {
                final SectionListHolder sectionListHolder = new SectionListHolder();
                sectionListHolder.setSection(false);
                sectionListHolder.setTitle(rur);
                r.add(sectionListHolder);
            }
            Collections.sort(r, createSectionComparator());
            sections.addAll(r);
        }

        // setSections must run before setAdapter: getItem and getView index the list without a
        // null check, while only getCount treats a missing list as empty.
        adapter.setSections(sections);
        final ListView m = (ListView) findViewById(R.id.lista_subtipo);
        m.setAdapter(adapter);
        m.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SectionListHolder sectionListHolder = (SectionListHolder) adapter.getItem(i);
                // Any row with a holder, header or entry, ends the screen the same way; the chosen
                // title is not put into the intent.
                if (sectionListHolder != null) {
                    final Intent data = new Intent();
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.breadcrumb("ListaSubTipos:onResume");
        Analytics.notifyEnterForeground();
        ScreenTracker.trackScreen(AnalyticsEvent.LabelKeys.SUB_TYPES_LIST);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only logs and defers to the superclass.
        Log.breadcrumb("ListaSubTipos:onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        Log.breadcrumb("ListaSubTipos:onPause");
        Analytics.notifyExitForeground();
        super.onPause();
    }

    /**
     * One row of the list: title is the shown text and section tells a header from an entry. The
     * getters and setters log a breadcrumb on every call, including each sort comparison and each
     * getView.
     */
    private final class SectionListHolder {

        private String title;
        private boolean section;

        public String getTitle() {
            Log.breadcrumb("ListaSubTipos:SectionListHolder:getTitle");
            return title;
        }

        public void setTitle(String title) {
            Log.breadcrumb("ListaSubTipos:SectionListHolder:setTitle");
            this.title = title;
        }

        public boolean isSection() {
            Log.breadcrumb("ListaSubTipos:SectionListHolder:isSection");
            return section;
        }

        public void setSection(boolean section) {
            Log.breadcrumb("ListaSubTipos:SectionListHolder:setSection");
            this.section = section;
        }
    }

    /**
     * Adapter over the holder list that builds rows as bare TextViews in code rather than
     * inflating a layout.
     */
    private final class ListAdapter2 extends BaseAdapter {

        private List<SectionListHolder> sections;

        private Context context;

        public ListAdapter2(Context context) {
            Log.breadcrumb("ListaSubTipos:ListAdapter:ListAdapter");
            this.context = context;
        }

        public final void setSections(final List<SectionListHolder> sections) {
            Log.breadcrumb("ListaSubTipos:ListAdapter:setSections");
            this.sections = sections;
        }

        @Override
        public final int getCount() {
            // Zero rows until setSections has supplied a list.
            if (this.sections != null) {
                return sections.size();
            }
            return 0;
        }

        @Override
        public final Object getItem(final int i) {
            Log.breadcrumb("ListaSubTipos:ListAdapter:getItem");
            return sections.get(i);
        }

        @Override
        public final long getItemId(final int i) {
            // The position doubles as the row id, since holders carry no other key.
            return i;
        }

        @Override
        public final View getView(final int i, final View view, final ViewGroup viewGroup) {
            // Reuses the recycled view only if it is a TextView and creates one otherwise; every
            // property is set again on each call, since a recycled view may still carry a header's
            // or an entry's styling.
            TextView retornoView = null;

            if (view instanceof TextView) {
                retornoView = (TextView) view;
            }
            if (retornoView == null) {
                retornoView = new TextView(context);
            }

            retornoView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            retornoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            final SectionListHolder holder = sections.get(i);
            retornoView.setText(holder.getTitle());
            // Headers take the list_header color; entries get 0, a fully transparent color, which
            // clears a header background left on a reused view.
            retornoView.setBackgroundColor(holder.isSection() ? getResources().getColor(R.color.list_header) : 0);


            // Five density-independent pixels in whole screen pixels; at a density of 2.0 this is
            // 10, so entries get padding 20, 30, 10, 30 (left, top, right, bottom) and headers 20,
            // 10, 10, 10.
            final int paddingSmall = Math.round(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
            // Entries are marked non-clickable and headers clickable; the same flag is applied to
            // the parent list too, so its clickable state follows the last row rendered.
            if (!holder.isSection()) {
                retornoView.setClickable(false);
                if (viewGroup != null) {
                    viewGroup.setClickable(false);
                }
                retornoView.setPadding(paddingSmall * 2, paddingSmall * 3, paddingSmall, paddingSmall * 3);
            } else {
                retornoView.setClickable(true);
                if (viewGroup != null) {
                    viewGroup.setClickable(true);
                }
                retornoView.setPadding(paddingSmall * 2, paddingSmall, paddingSmall, paddingSmall);
            }
            return retornoView;
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Log.breadcrumb("ListaSubTipos:onOptionsItemSelected");
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Consumes the home item after back navigation, which finishes without a result, so
            // the caller receives the default RESULT_CANCELED.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
