/*
 * TimerTask whose work is chosen by kind. Kind 0 sends a ping or pong frame on a connection and
 * schedules the next one, kind 1 closes a socket, and any other kind completes a deferred with
 * true.
 */
package unnamed;

import java.util.Timer;
import kotlinx.coroutines.CompletableDeferred;
import java.util.TimerTask;

public final class PingTask2 extends TimerTask{
	public final byte kind;
	
	public PingTask2(Object target, byte kind){
		super();
		this.kind = kind;
		this.target = target;
	}
	
	
	public final Object target;
	
	
	
	public final void run(){
		switch(this.kind){
			case 0:
				PingConnection pp = (PingConnection)this.target;
				// Holding the connection's lock makes the state check, counter update, send and
				// reschedule one step with respect to other code locking it.
				synchronized(pp){
					// The chain ends when the interval is 0 or the connection is not OPEN, and
					// scheduled is cleared.
					if(pp.pingIntervalMs == 0L || !pp.sink.hasState(ConnectionState.OPEN)){
						pp.scheduled = false;
						return;
					}
					final FrameSink a = pp.sink;
					final MutableLongHolder f = pp.pingCounter;
					byte[] utf8Bytes = null;
					try{
						// The counter stays at least 1, and its decimal string is the payload; a
						// value of 0 becomes "1".
						f.value = Math.max(f.value + 1L, 1L);
						utf8Bytes = TextIoUtils.toUtf8Bytes(String.valueOf(f.value));
					}
					catch(Throwable t){}
					Frame frame;
					// Mode 0 sends opcode 9, a WebSocket ping; any other mode sends opcode 10, a
					// pong.
					if(pp.mode == 0){
						frame = new Frame();
						frame.fin = true;
						frame.opcode = 9;
						frame.setPayload(utf8Bytes);
					}
					else{
						frame = new Frame();
						frame.fin = true;
						frame.opcode = 10;
						frame.setPayload(utf8Bytes);
					}
					a.send(frame);
					final Timer c = pp.timer;
					final PingTask2 pc = new PingTask2(pp, (byte)0);
					final long e = pp.pingIntervalMs;
					boolean d = false;
					Label_0178: {
						try{
							// The next task runs after pingIntervalMs. If the timer rejects it
							// with a RuntimeException, scheduled ends up false.
							c.schedule((TimerTask)pc, e);
							d = true;
						}
						catch(RuntimeException ex){
							break Label_0178;
						}
					}
					pp.scheduled = d;
				}
				return;
			case 1:
				try{
					((SocketHolder)this.target).connection.stream.socket.close();
				}
				catch(Throwable t2){}
				return;
			default: {
				((CompletableDeferred)this.target).complete(Boolean.TRUE);
			}
		}
	}
}
