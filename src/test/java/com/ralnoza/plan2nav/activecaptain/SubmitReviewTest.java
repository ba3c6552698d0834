package com.ralnoza.plan2nav.activecaptain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ralnoza.plan2nav.activecaptain.response.ActiveCaptainSubmitReviewResponse;
import com.ralnoza.plan2nav.model.FlightStats;
import com.ralnoza.plan2nav.util.SharedPrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.engine.Engine;
import stubs.server.StandInServer;

/**
 * Writing a review: the request the edit screen sends reaches the ActiveCaptain server, which
 * answers with the stored review's id and the captain's text.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitReviewTest {

  @Before
  public void setUp() {
    Engine.reset();
    StandInServer.start();
  }

  @Test
  public void submittedReviewIsStoredWithItsTitleAndText() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    SharedPrefsHelper.setActiveCaptainToken(context, "tok-ann-1001");
    FlightStats review = new FlightStats();
    review.setName("5004");
    review.setDistance("3");
    review.setOrigin("Watch the shoal");
    review.setDestination("The rock sits just below the surface at low water.");

    final ActiveCaptainSubmitReviewResponse[] answer = new ActiveCaptainSubmitReviewResponse[1];
    final CountDownLatch done = new CountDownLatch(1);
    new SyncCountsRequest(context).requestSyncCounts(review, new RecordListener() {
      @Override
      public void onRecordFetched(ActiveCaptainSubmitReviewResponse response) {
        answer[0] = response;
        done.countDown();
      }

      @Override
      public void onRecordFailed(ActiveCaptainSubmitReviewResponse response) {
        answer[0] = response;
        done.countDown();
      }
    });
    for (int i = 0; i < 100 && done.getCount() > 0; i++) {
      ShadowLooper.idleMainLooper();
      done.await(50, TimeUnit.MILLISECONDS);
    }

    assertEquals("OK", answer[0].getResult());
    assertEquals("Blue Heron", answer[0].getText());
    String stored = StandInServer.review(answer[0].getReviewId());
    assertTrue(stored, stored.contains("\"Title\":\"Watch the shoal\""));
    assertTrue(stored, stored.contains("\"Review\":\"The rock sits just below the surface at low water.\""));
  }
}
