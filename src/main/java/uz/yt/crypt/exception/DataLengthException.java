package uz.yt.crypt.exception;

/**
* base exception for the cryptographic
* operation operation.
*/
public class DataLengthException
   extends RuntimeException
{
   /**
    * Unchecked, so callers are not forced to declare or catch it.
    */
   public DataLengthException()
   {
	   
   }

   /**
    * base constructor.
    *
    * @param message a message explaining the exception.
    */
   public DataLengthException(
       String  message)
    {
       super(message);
    }

}
