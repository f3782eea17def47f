/*
 * Opens service screens in the signed-in shell, either by searching from the dashboard or directly
 * with a service_id argument. It checks what each tab of ServiceOrderFragment shows from the data
 * it loaded. tab finds a tab's fragment among the detail's children, and html reads what a WebView
 * was last given. Other tests cover the call and map intents, and the city search that lists a
 * town's services page by page.
 */
package com.mideto.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.GalleryBinding;
import app.binding.HomeBinding;
import app.binding.OperationListBinding;
import app.binding.BaseListBinding;
import app.binding.RatingTabsBinding;
import app.binding.SearchBinding;
import app.binding.SearchFragmentBinding;
import app.binding.StoreDetailBinding;
import app.navigation.BaseFragment;
import app.service.ui.AboutFragment;
import app.service.ui.OpenHoursFragment;
import app.service.ui.OperationServiceFragment;
import com.mideto.android.presentation.screens.main_auth_navigation.MainAuthNavigationActivity;
import com.mideto.android.presentation.screens.service.ServiceOrderFragment;
import com.mideto.android.presentation.screens.services.ServicesFragment;
import mehdi.sakout.fancybuttons.FancyButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J12, J16 to J19 and J33: a searched service opens on its detail, whose tabs show what its load brings. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailTest extends AppTestBase {

    /**
     * Returns the first child fragment of the given type in the detail's own fragment manager. A
     * type that is not among the children fails with an AssertionError naming it, rather than
     * returning null.
     */
    static <T extends Fragment> T tab(Fragment detail, Class<T> type) {
        for (Fragment child : detail.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Reads the data of the last loadDataWithBaseURL call through the view's Robolectric shadow,
     * so a tab's HTML is compared as the text it was handed.
     */
    static String html(WebView view) {
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void aSearchFromTheDashboardOpensTheServiceWithItsTexts() throws Exception {
        MainAuthNavigationActivity shell = signedInShell();
        ((HomeBinding) ((BaseFragment) shown(shell)).binding).cardThree.performClick();
        StartRunner.settle();
        SearchFragmentBinding search = (SearchFragmentBinding) ((BaseFragment) shown(shell)).binding;
        search.searchInput.setText("practitioner");
        StartRunner.settle();
        // The header, then the matching service.
        search.itemList.getChildAt(1).performClick();
        StartRunner.settle();

        ServiceOrderFragment detail = (ServiceOrderFragment) shown(shell);
        RatingTabsBinding header = (RatingTabsBinding) detail.binding;
        assertEquals("General practitioner", header.titleText.getText().toString());
        // A delta of 0 means the rating bar must hold exactly five.
        assertEquals(5f, header.ratingBar.getRating(), 0f);
        RecyclerView operations = ((OperationListBinding) tab(detail, OperationServiceFragment.class).binding).recyclerView;
        // Child 0 of the operations list is its title, so child 1 is the first operation, whose
        // price button reads 0 CZK.
        assertEquals("0 CZK", ((FancyButton) operations.getChildAt(1).findViewById(R.id.btn_price)).getText().toString());
        // The pager is switched before AboutFragment is looked up: to item 2 for this service, and
        // to item 1 for service 11 in the next test.
        header.viewPager.setCurrentItem(2);
        StartRunner.settle();
        StoreDetailBinding company = (StoreDetailBinding) tab(detail, AboutFragment.class).binding;
        assertEquals("Vinohradska 12, Praha", company.titleText.getText().toString());
        assertEquals("+420 222 333 444", company.dateText.getText().toString());
        assertEquals("Check-ups and vaccination.", html(company.webView));
        assertEquals("Mon-Fri", html(((GalleryBinding) tab(detail, OpenHoursFragment.class).binding).webView));
    }

    @Test
    public void callAndMapHandTheServicesNumberAndPlaceToTheSystem() throws Exception {
        MainAuthNavigationActivity shell = signedInShell();
        // The maps app that the company tab's map button is limited to.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "Maps");
        shadowOf(shell.getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(shell.getPackageManager()).addIntentFilterForActivity(maps, geo);
        // Service 11 is opened directly through the nav host, with its id passed as a string
        // argument, skipping the search.
        Fragment detail = open(shell, R.id.service_order_fragment, arguments("service_id", "11"));
        ((RatingTabsBinding) ((BaseFragment) detail).binding).viewPager.setCurrentItem(1);
        StartRunner.settle();
        StoreDetailBinding company = (StoreDetailBinding) tab(detail, AboutFragment.class).binding;

        // dateText is the view that dials: the intent is ACTION_DIAL with a tel: Uri holding the
        // number, spaces kept.
        company.dateText.performClick();
        Intent dial = shadowOf(shell).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+420 544 111 222", dial.getData().toString());
        company.actionButton.performClick();
        // The place is sent as geo:lat,lng, and the same pair is repeated as the q query, here
        // 49.1951,16.6068.
        assertEquals("geo:49.1951,16.6068?q=49.1951,16.6068", shadowOf(shell).getNextStartedActivity().getData().toString());
    }

    @Test
    public void aTownPickedInTheCitySearchListsItsServicesUnderItsNamePageByPage() throws Exception {
        MainAuthNavigationActivity shell = signedInShell();
        SearchFragmentBinding search = (SearchFragmentBinding) ((BaseFragment) open(shell, R.id.search_service_fragment, null)).binding;
        // primaryButton opens the city search. Typing Ostrava and settling fills resultsList, and
        // its first row picks the town.
        search.primaryButton.performClick();
        StartRunner.settle();
        SearchBinding cities = (SearchBinding) ((BaseFragment) shown(shell)).binding;
        cities.searchInput.setText("Ostrava");
        StartRunner.settle();
        cities.resultsList.getChildAt(0).performClick();
        StartRunner.settle();

        BaseListBinding services = (BaseListBinding) ((BaseFragment) shown(shell)).binding;
        // The toolbar title is the town's name after the Services: prefix.
        assertEquals("Services: Ostrava", services.toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, services.recyclerView.getVisibility());
        assertEquals("Library branch 1", ((TextView) services.recyclerView.getChildAt(0).findViewById(R.id.service_title)).getText().toString());
        // The stand-in's pages hold ten services: the list has paged on to the town's twelfth.
        ServicesFragment list = (ServicesFragment) shown(shell);
        // snapshot counts the items the adapter has loaded, not just the rows laid out as
        // children.
        assertEquals(12, list.getAdapter().snapshot().size());
    }

    @Test
    public void aServiceWithPlacesOpensAPlacesOperationsBelowIt() throws Exception {
        MainAuthNavigationActivity shell = signedInShell();
        Fragment detail = open(shell, R.id.service_order_fragment, arguments("service_id", "11"));
        RecyclerView operations = ((OperationListBinding) tab(detail, OperationServiceFragment.class).binding).recyclerView;
        // The title, then the two places.
        assertEquals(3, operations.getAdapter().getItemCount());
        // Clicking the first place, at child 1, adds one row below it, so the count goes from 3 to
        // 4. The new row at child 2 is that place's operation, priced 450 CZK, with its heart
        // visible.
        operations.getChildAt(1).performClick();
        StartRunner.settle();

        assertEquals(4, operations.getAdapter().getItemCount());
        assertEquals("450 CZK", ((FancyButton) operations.getChildAt(2).findViewById(R.id.btn_price)).getText().toString());
        assertEquals(View.VISIBLE, operations.getChildAt(2).findViewById(R.id.heart).getVisibility());
    }
}
