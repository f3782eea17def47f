package com.mideto.android.presentation.screens.favorite_services

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import adapters.FavoriteServicesAdapter
import adapters.ServiceClickListener

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import app.AppViewModel

import app.navigation.BaseFragment

import com.mideto.android.R

import databinding.FragmentFavoriteServicesBinding

import favorites.FavoriteServicesViewModel

import services.Service

class FavoriteServicesFragment :
    BaseFragment<FragmentFavoriteServicesBinding, FavoriteServicesViewModel>(R.layout
        .fragment_favorite_services) {

    /**
     * The adapter is a fragment field, so it lives across view recreation and is attached to each
     * new RecyclerView.
     */
    private val adapter = FavoriteServicesAdapter()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        viewModel.services.observe(
            viewLifecycleOwner
        ) {
            // The view lifecycle is passed, not the fragment's, so submitted data is tied to the
            // current view.
            adapter.submitData(
                viewLifecycleOwner
                    .lifecycle, it)
        }
        val adapterListener = object : ServiceClickListener {
            override fun onFavorisBtnClick(
                service: Service,
                isAdded: Boolean
            ) {
                // isAdded carries the state requested by the click. True adds the service by
                // idService and false removes it.
                if (
                    isAdded) {
                    viewModel.addService(service.idService)
                } else {
                    viewModel.removeService(service.idService)
                }
            }

            override fun onReservationClick(service: Service) {
                navigate(
                    FavoriteServicesFragmentDirections.actionToReservation
                    (service.idService)
                )
            }

            override fun onServiceClick(
                service: Service,
                imageView: ImageView
            ) {
                // Besides the id, service details receives PATH. The image view argument is not
                // used.
                navigate(
                    FavoriteServicesFragmentDirections.actionToServiceDetails
                    (service.idService, PATH)
                )
            }
        }
        adapter.listener = adapterListener
        binding.rv.adapter = adapter
        binding.rv.layoutManager = LinearLayoutManager(requireActivity())
        binding.rv.itemAnimator = DefaultItemAnimator()
    }

    override val screenName: String = NAME

    override val viewModel: FavoriteServicesViewModel by viewModels()

    private val appViewModel: AppViewModel by activityViewModels()

    companion object {
        const val NAME = "Favorite Services"
        // Passed as the second argument of actionToServiceDetails.
        const val PATH =
            "favorites_services"
    }

}
