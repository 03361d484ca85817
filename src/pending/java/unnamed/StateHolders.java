package unnamed;

public final class StateHolders {

   public final StateCell firstState;
   public final StateCell secondState;
   public final StateCell thirdState;
   public final StateCell fourthState;


   /**
    * Four independent state cells, all starting at null, are created eagerly.
    */
   public StateHolders() {

      StateCell first = StateFlowFactory.create(null);
      this.firstState = first;
      StateCell second = StateFlowFactory.create(null);
      this.secondState = second;
      StateCell third = StateFlowFactory.create(null);
      this.thirdState = third;
      StateCell fourth = StateFlowFactory.create(null);
      this.fourthState = fourth;
   }
}
