package uz.yt.crypt.exception;

/**
 * A subclass, so a handler for DataLengthException also catches this.
 */
public class OutputLengthException
   extends DataLengthException
{
   /**
    * base constructor.
    *
    * @param msg a message explaining the exception.
    */
   public OutputLengthException(
       String  msg)
   {
       super(msg);
   }
}
