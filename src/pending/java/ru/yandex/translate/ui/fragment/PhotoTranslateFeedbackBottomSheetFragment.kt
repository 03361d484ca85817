/*
 * Shows a photo-translation feedback form as a Compose widget inside an expanded bottom-sheet
 * dialog and reports analytics for it. The view model factory is fetched from the activity's
 * component in onCreate. That happens before the lazily created view model is first read in
 * onViewCreated. An observer on the view lifecycle sends a show event when the view is created. It
 * sends a close event when the view is destroyed, taking the vote, selected reasons and comment
 * from the view model's current feedback state.
 */
package ru.yandex.translate.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import di.ComponentHolder
import feedback.FeedbackDraftState
import feedback.FeedbackEmptyState
import feedback.FeedbackSentState
import feedback.FeedbackViewModel
import feedbackanalytics.FeedbackAnalytics
import reporting.EventReporter
import ru.yandex.translate.R
import ru.yandex.translate.core.TranslateApp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import util.EventParams

internal class PhotoTranslateFeedbackBottomSheetFragment : BottomSheetDialogFragment() {

	/**
	 * Assigned in onCreate; the view model lazy reads it on first access, so touching viewModel
	 * earlier throws.
	 */
	lateinit var viewModelFactory: ViewModelProvider.Factory
	private val viewModel: FeedbackViewModel by ViewModelLazy(
		FeedbackViewModel::class,
		{ viewModelStore },
		{ viewModelFactory },
		{ defaultViewModelCreationExtras }
	)
	override fun getTheme(): Int = R.style.BottomSheetDialogTheme

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The hosting activity must implement ComponentHolder, or this cast fails.
		viewModelFactory = (requireActivity() as ComponentHolder).getComponent().viewModelFactoryProvider.get() as ViewModelProvider.Factory
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = ComposeView(requireContext())

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		(requireDialog() as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
		(view as ComposeView).setContent {
			TyphoonTheme {
				FeedbackWidget(
					model = viewModel.feedbackModel,
					onCloseButtonClick = { dismiss() }
				)
			}
		}
		// Bound to the view lifecycle, so each view creation and destruction sends one show and
		// one close event.
		viewLifecycleOwner.lifecycle.addObserver(FeedbackUiLifecycleObserver())
	}

	inner class FeedbackUiLifecycleObserver : DefaultLifecycleObserver {
		override fun onCreate(owner: LifecycleOwner) {
			val analyticsContext = (viewModel.feedbackModel.analytics as FeedbackAnalytics).analyticsContext
			val params = EventParams.create(analyticsContext, 0)
			params.put("ucid", analyticsContext.ucidProvider.getUcid())
			params.put("sid", TranslateApp.sessionId)
			params.put("source", "ocr")
			params.put("votes", "angry neutral exited")
			(analyticsContext.reporter as EventReporter).reportEvent("feedback_show", params)
		}

		override fun onDestroy(owner: LifecycleOwner) {
			val feedbackModel = viewModel.feedbackModel
			val state = feedbackModel.state.value
			// An empty or unknown state reports no answers
			var vote: Int? = null
			var isFirstOptionSelected = false
			var isSecondOptionSelected = false
			var isThirdOptionSelected = false
			var comment: String? = null
			if (state !is FeedbackEmptyState) {
				if (state is FeedbackDraftState) {
					vote = state.vote
					isFirstOptionSelected = state.isFirstOptionSelected
					isSecondOptionSelected = state.isSecondOptionSelected
					isThirdOptionSelected = state.isThirdOptionSelected
					comment = state.comment
				} else if (state is FeedbackSentState) {
					vote = state.vote
					isFirstOptionSelected = state.isFirstOptionSelected
					isSecondOptionSelected = state.isSecondOptionSelected
					isThirdOptionSelected = state.isThirdOptionSelected
					comment = state.comment
				}
			}
			val analytics = feedbackModel.analytics as FeedbackAnalytics
			var voteName: String? = null
			if (vote != null) {
				// A vote name is looked up only when a draft or sent state carried a vote.
				voteName = analytics.voteName(vote)
			}
			// Reasons are always computed from the three flags, which stay false for an empty or
			// unknown state. A null result leaves the feedback key out.
			val feedbackReasons = analytics.feedbackReasons(
				isFirstOptionSelected,
				isSecondOptionSelected,
				isThirdOptionSelected
			)
			val analyticsContext = analytics.analyticsContext
			val params = EventParams.create(analyticsContext, 0)
			params.put("ucid", analyticsContext.ucidProvider.getUcid())
			params.put("sid", TranslateApp.sessionId)
			params.put("source", "ocr")
			// Optional keys are added only when present. For an empty state, only the fixed keys
			// are sent.
			if (voteName != null) {
				params.put("vote", voteName)
			}
			params.put("votes", "angry neutral exited")
			if (feedbackReasons != null) {
				params.put("feedback", feedbackReasons)
			}
			if (comment != null) {
				params.put("comment", comment)
			}
			(analyticsContext.reporter as EventReporter).reportEvent("feedback_close", params)
		}
	}
}
